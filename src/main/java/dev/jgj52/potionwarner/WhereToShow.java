/*
 * Chooses where the warning text appears, keeping the choice statically and writing it to the
 * config key where on each change.
 */
package dev.jgj52.potionwarner;

import net.minecraft.network.chat.Component;

public enum WhereToShow {
	TITLE, ACTIONBAR;
	/**
	 * Set when the class is first used, from PotionWarner.config, which must exist by then. An
	 * unknown name or a NullPointerException gives TITLE.
	 */
	private static WhereToShow current = load();

	public Component translatable() {
		return Component.translatable("potionwarner.selector.where." + name().toLowerCase());
	}

	private static WhereToShow load() {
		try {
			return WhereToShow.valueOf(PotionWarner.config.get("where").getAsString());
		} catch (IllegalArgumentException | NullPointerException ignored) {
			return TITLE;
		}
	}

	public static WhereToShow current() {
		return current;
	}

	public static void set(WhereToShow where) {
		WhereToShow.current = where;
		PotionWarner.config.get().addProperty("where", current.name());
		PotionWarner.config.save();
	}

	public static WhereToShow next() {
		set(values()[(current.ordinal() + 1) % values().length]);
		return current;
	}
}
