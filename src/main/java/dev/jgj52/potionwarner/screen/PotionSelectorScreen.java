/*
 * Config screen that lists every registered mob effect as a selectable row with an icon, plus a
 * search box, a where-to-show toggle, a seconds field and a message field. Each control writes its
 * key into the shared config, saves, and calls PotionWarner.reload, so the tick handler sees the
 * change at once. Rows are kept in widgets in registry order. positionWidgets stacks the visible
 * rows below the search box, and the search responder hides the rows that don't match and then
 * restacks. Closing returns to the parent screen.
 */
package dev.jgj52.potionwarner.screen;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import dev.jgj52.potionwarner.PotionWarner;
import dev.jgj52.potionwarner.WhereToShow;
import dev.jgj52.screenapi.screen.BetterScreen;
import dev.jgj52.screenapi.version.VScreen;
import dev.jgj52.screenapi.widget.ItemWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;

import static java.util.Map.entry;

public class PotionSelectorScreen extends BetterScreen {
    @Override protected int getScrollSpeed() {return 40;}

    private final List<ItemWidget> widgets = new ArrayList<>();
    /**
     * Screen restored by onClose.
     */
    private final Screen parent;

    public PotionSelectorScreen(Screen parent) {
        this.parent = parent;
    }

    @Override
    protected void createWidgets(Font font) {
        // Drops rows from an earlier call, so building the screen again doesn't stack duplicate
        // rows in the list.
        widgets.clear();

        // If building an ItemStack throws NullPointerException, no icon rows can be made, so the
        // screen goes back to its parent and builds nothing.
        try {
            new ItemStack(Items.DIAMOND);
        } catch (NullPointerException ignored) {
            onClose();
            return;
        }

        Component title = Component.translatable("potionwarner.selector.title");
        int titleW = font.width(title);
        // Centred horizontally and placed one line plus 4 pixels above the search box, which sits
        // at height / 9.
        int titleX = (width - titleW) / 2;
        int titleY = height / 9;
        widget(new StringWidget(titleX, titleY - font.lineHeight - 4, titleW, font.lineHeight, title, font));

        // Centred box a quarter of the screen wide: at width 800 it spans x 300 to 500.
        EditBox search = widget(new EditBox(font, width / 2 - width / 8, height / 9, width / 4, 20, Component.empty()));
        search.setHint(Component.translatable("potionwarner.selector.search"));
        search.setResponder(query -> {
            for (ItemWidget widget : widgets) {
                // Rows are only hidden, never removed, so clearing the query shows them all again.
                widget.visible = hasInName(widget, query);
            }
            positionWidgets();
        });

        widget(Button.builder(WhereToShow.current().translatable(), btn -> {
            // next() has already saved the new choice; the label is updated to match it.
            btn.setMessage(WhereToShow.next().translatable());
        }).bounds(10, 10, 160, 20).build(), null, true);

        EditBox when = widget(new EditBox(font, width - 170, 10, 160, 20, Component.empty()));
        // Turns the threshold in ticks back into seconds by removing the 20 that reload adds: a
        // stored 100 gives when 120, and (120 - 20) / 20 = 5. Values that aren't multiples of 20
        // are truncated.
        when.setValue(String.valueOf((PotionWarner.when  - 20) / 20));
        when.setHint(Component.translatable("potionwarner.selector.when"));
        when.setResponder(text -> {
            try {
                // Text that doesn't parse, such as an empty box while typing, throws and is
                // ignored, so the config keeps its last value. Seconds are stored as ticks, so 5
                // is saved as 100. A negative entry gives a threshold below zero, and then no
                // effect with a non-negative duration warns.
                int seconds = Integer.parseInt(text);
                PotionWarner.config.get().addProperty("when", seconds * 20);
                PotionWarner.config.save();
                PotionWarner.reload();
            } catch (NumberFormatException ignored) {}
        });

        EditBox what = widget(new EditBox(font, width - 170, 40, 160, 20, Component.empty()));
        what.setValue(PotionWarner.what);
        what.setHint(Component.translatable("potionwarner.selector.what"));
        // Every keystroke saves the text and reloads, so the message is always the box's current
        // contents.
        what.setResponder(text -> {
            PotionWarner.config.get().addProperty("what", text);
            PotionWarner.config.save();
            PotionWarner.reload();
        });

        // One array is shared by all row callbacks and changed in place. When the key is absent,
        // it is a fresh array that is not yet in the config, which is why each toggle sets it back
        // before saving.
        JsonArray array = PotionWarner.config.getOrElse("effects", new JsonArray()).getAsJsonArray();

        for (MobEffect effect : BuiltInRegistries.MOB_EFFECT) {
            // Gson compares primitives by value, so contains and remove find ids that were loaded
            // from the file.
            JsonPrimitive id = new JsonPrimitive(effect.getDescriptionId());
            // Each row is a third of the screen wide and 24 pixels tall, with x fixed;
            // positionWidgets sets y.
            ItemWidget itemWidget = widget(new ItemWidget(width / 3, 0, width / 3, 24, getItem(effect), font, Component.translatable(effect.getDescriptionId())));
            widgets.add(itemWidget);
            if (array.contains(id)) {
                // Pre-selects the effects that are already in the config.
                itemWidget.setSelected(true);
            }
            itemWidget.onSelected(selected -> {
                    if (selected) {
                        // Selecting an effect adds its id; deselecting removes it.
                        array.add(id);
                    } else {
                        array.remove(id);
                    }
                    PotionWarner.config.set("effects", array);
                    PotionWarner.config.save();
                    PotionWarner.reload();
            });
        }

        positionWidgets();
    }

    private ItemStack potion(Holder<Potion> potion) {
        // Splash potion whose contents name a registered potion, so its colour comes from that
        // potion.
        ItemStack item = new ItemStack(Items.SPLASH_POTION);
        item.set(DataComponents.POTION_CONTENTS, new PotionContents(potion));
        return item;
    }

    private ItemStack potion(int color) {
        // Lingering potion with only a custom colour and no potion or effects, for effects that no
        // potion gives.
        ItemStack item = new ItemStack(Items.LINGERING_POTION);
        item.set(DataComponents.POTION_CONTENTS, new PotionContents(Optional.empty(), Optional.of(color), List.of(), Optional.empty()));
        return item;
    }

    // Icon shown next to each effect in the selector, keyed by effect description id
    private final Map<String, Supplier<ItemStack>> items = Map.ofEntries(
            entry(MobEffects.ABSORPTION.value().getDescriptionId(), () -> potion(0xe7c12a)),
            entry(MobEffects.BAD_OMEN.value().getDescriptionId(), () -> new ItemStack(Items.OMINOUS_BOTTLE)),
            entry(MobEffects.BLINDNESS.value().getDescriptionId(), () -> potion(0x1f1f1f)),
            entry(MobEffects.BREATH_OF_THE_NAUTILUS.value().getDescriptionId(), () -> potion(0x1aa6a6)),
            entry(MobEffects.CONDUIT_POWER.value().getDescriptionId(), () -> potion(0x1dc2d1)),
            entry(MobEffects.DARKNESS.value().getDescriptionId(), () -> potion(0x1f1f23)),
            entry(MobEffects.DOLPHINS_GRACE.value().getDescriptionId(), () -> potion(0x88a3a3)),
            entry(MobEffects.FIRE_RESISTANCE.value().getDescriptionId(), () -> potion(Potions.FIRE_RESISTANCE)),
            entry(MobEffects.GLOWING.value().getDescriptionId(), () -> potion(0xffff33)),
            entry(MobEffects.HASTE.value().getDescriptionId(), () -> potion(0xd9c043)),
            entry(MobEffects.HEALTH_BOOST.value().getDescriptionId(), () -> potion(0xf87d23)),
            entry(MobEffects.HERO_OF_THE_VILLAGE.value().getDescriptionId(), () -> potion(0x44ff44)),
            entry(MobEffects.HUNGER.value().getDescriptionId(), () -> potion(0x587653)),
            entry(MobEffects.INFESTED.value().getDescriptionId(), () -> potion(Potions.INFESTED)),
            entry(MobEffects.INSTANT_DAMAGE.value().getDescriptionId(), () -> potion(Potions.HARMING)),
            entry(MobEffects.INSTANT_HEALTH.value().getDescriptionId(), () -> potion(Potions.HEALING)),
            entry(MobEffects.INVISIBILITY.value().getDescriptionId(), () -> potion(Potions.INVISIBILITY)),
            entry(MobEffects.JUMP_BOOST.value().getDescriptionId(), () -> potion(Potions.LEAPING)),
            entry(MobEffects.LEVITATION.value().getDescriptionId(), () -> potion(0xceffff)),
            entry(MobEffects.LUCK.value().getDescriptionId(), () -> potion(Potions.LUCK)),
            entry(MobEffects.MINING_FATIGUE.value().getDescriptionId(), () -> potion(0x4a4217)),
            entry(MobEffects.NAUSEA.value().getDescriptionId(), () -> potion(0x551D4A)),
            entry(MobEffects.NIGHT_VISION.value().getDescriptionId(), () -> potion(Potions.NIGHT_VISION)),
            entry(MobEffects.OOZING.value().getDescriptionId(), () -> potion(Potions.OOZING)),
            entry(MobEffects.POISON.value().getDescriptionId(), () -> potion(Potions.POISON)),
            entry(MobEffects.RAID_OMEN.value().getDescriptionId(), () -> new ItemStack(Items.OMINOUS_BOTTLE)),
            entry(MobEffects.REGENERATION.value().getDescriptionId(), () -> potion(Potions.REGENERATION)),
            entry(MobEffects.RESISTANCE.value().getDescriptionId(), () -> potion(Potions.TURTLE_MASTER)),
            entry(MobEffects.SATURATION.value().getDescriptionId(), () -> potion(0xF82423)),
            entry(MobEffects.SLOW_FALLING.value().getDescriptionId(), () -> potion(Potions.SLOW_FALLING)),
            entry(MobEffects.SLOWNESS.value().getDescriptionId(), () -> potion(Potions.SLOWNESS)),
            entry(MobEffects.SPEED.value().getDescriptionId(), () -> potion(Potions.SWIFTNESS)),
            entry(MobEffects.STRENGTH.value().getDescriptionId(), () -> potion(Potions.STRENGTH)),
            entry(MobEffects.TRIAL_OMEN.value().getDescriptionId(), () -> new ItemStack(Items.OMINOUS_BOTTLE)),
            entry(MobEffects.UNLUCK.value().getDescriptionId(), () -> potion(0x3f3f3f)),
            entry(MobEffects.WATER_BREATHING.value().getDescriptionId(), () -> potion(Potions.WATER_BREATHING)),
            entry(MobEffects.WEAKNESS.value().getDescriptionId(), () -> potion(Potions.WEAKNESS)),
            entry(MobEffects.WEAVING.value().getDescriptionId(), () -> potion(Potions.WEAVING)),
            entry(MobEffects.WIND_CHARGED.value().getDescriptionId(), () -> potion(Potions.WIND_CHARGED)),
            entry(MobEffects.WITHER.value().getDescriptionId(), () -> potion(0x352a2a))
    );

    /**
     * Icon from items. An effect with no entry there, such as one another mod adds, gets a plain
     * lingering potion.
     */
    private ItemStack getItem(MobEffect effect) {
        // Each call runs the supplier, so every row gets its own ItemStack.
        return items.getOrDefault(effect.getDescriptionId(), () -> new ItemStack(Items.LINGERING_POTION)).get();
    }

    /**
     * Stacks the visible rows in list order, 28 pixels apart, so 24-pixel rows leave a 4-pixel
     * gap. At height 450 the first row is at y 90 and the second at 118. Hidden rows keep their
     * old y but take no slot.
     */
    private void positionWidgets() {
        int offset = 0;
        for (ItemWidget widget : widgets) {
            if (!widget.visible) continue;
            widget.setY(height / 9 + 40 + offset * 28);
            offset++;
        }
    }

    private boolean hasInName(ItemWidget widget, String query) {
        // Matches without regard to case against the row's name or the icon item's translated
        // name. An empty query is contained in every string, so it matches every row.
        return widget.getName().getString().toLowerCase().contains(query.toLowerCase()) ||
                Component.translatable(widget.getItem().getDescriptionId()).getString().toLowerCase().contains(query.toLowerCase());
    }

    @Override
    public void onClose() {
        // Also used when widget creation fails.
        VScreen.setScreen(parent);
    }
}
