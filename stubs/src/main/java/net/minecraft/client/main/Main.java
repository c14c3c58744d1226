// Stand-in for the game's launcher with Fabric Loader and Mod Menu: starts the mod, then plays a player's actions read from standard input.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.jgj52.screenapi.widget.ItemWidget;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

public class Main {
    private static ModMenuApi modMenu;

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) act(line);
    }

    /** Loads the mod that fabric.mod.json names, as Fabric Loader does, and puts a player in the world. */
    public static void start() throws Exception {
        // Reads a single fabric.mod.json from the classpath and one lang file, while Fabric Loader
        // loads every mod.
        JsonObject mod = read("fabric.mod.json");
        read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
                .forEach(entry -> Component.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Each entrypoint must be a plain class name with a no-argument constructor, and both the
        // client and modmenu arrays must be present; Fabric Loader also takes entry objects with
        // an adapter and lets either key be absent.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        for (JsonElement name : entrypoints.getAsJsonArray("modmenu")) modMenu = (ModMenuApi) create(name);
        Minecraft.getInstance().player = new LocalPlayer();
    }

    /** Plays one action; the README lists them. */
    public static void act(String line) {
        String[] words = line.trim().split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        Minecraft minecraft = Minecraft.getInstance();
        Screen screen = minecraft.screen;
        switch (words[0]) {
            case "effect" -> {
                String[] effect = rest.split(" ");
                Holder<MobEffect> holder = new Holder<>(BuiltInRegistries.MOB_EFFECT.get(Identifier.withDefaultNamespace(effect[0])));
                minecraft.player.addEffect(new MobEffectInstance(holder, Integer.parseInt(effect[1])));
            }
            case "tick" -> {
                for (int i = Integer.parseInt(rest); i > 0; i--) minecraft.tick();
            }
            case "config" -> minecraft.setScreen(modMenu.getModConfigScreenFactory().create(screen));
            case "show" -> {
                for (AbstractWidget widget : screen.children()) {
                    if (widget.visible) System.out.println(describe(widget));
                }
            }
            case "click" -> {
                String[] point = rest.split(" ");
                screen.mouseClicked(Double.parseDouble(point[0]), Double.parseDouble(point[1]), 0);
            }
            case "scroll" -> screen.mouseScrolled(0, 0, 0, Double.parseDouble(rest));
            case "type" -> ((EditBox) screen.getFocused()).setValue(rest);
            case "esc" -> screen.onClose();
            default -> System.out.println("unknown action: " + line);
        }
    }

    private static String describe(AbstractWidget widget) {
        String text = widget instanceof EditBox box ? box.getValue() : widget.getMessage().getString();
        if (widget instanceof ItemWidget row) text += row.isSelected() ? " [x]" : " [ ]";
        return widget.getClass().getSimpleName() + " " + widget.getX() + " " + widget.getY() + " "
                + widget.getWidth() + " " + widget.getHeight() + " " + text;
    }

    private static JsonObject read(String resource) throws IOException {
        try (InputStream in = Main.class.getClassLoader().getResourceAsStream(resource)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }
}
