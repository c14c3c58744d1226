package dev.jgj52.potionwarner;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import org.junit.jupiter.api.BeforeEach;

// Starts the mod as the launcher does, once a test class, each in its own JVM.
abstract class ModTest {
    static final Path FILE = Path.of("config/potionwarner.json");

    /** With this config file, or none for null. */
    static void start(String config) throws Exception {
        Files.deleteIfExists(FILE);
        if (config != null) {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, config);
        }
        Main.start();
    }

    /** Plays the launcher's actions; what they printed. */
    static String run(String... actions) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            for (String action : actions) Main.act(action);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    static JsonObject file() throws Exception {
        return JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
    }

    @BeforeEach
    void freshPlayer() {
        Minecraft.getInstance().player = new LocalPlayer();
        Minecraft.getInstance().setScreen(null);
    }
}
