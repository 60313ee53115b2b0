// Stand-in for Minecraft 1.19.2: integer game rules, registered by name, with their defaults.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GameRules {
	private static final Set<String> NAMES = new HashSet<>();
	private final Map<String, Integer> values = new HashMap<>();

	public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
		// Duplicates are accepted here; the real registry throws on a repeated name.
		NAMES.add(name);
		return new Key<>(name, type.defaultValue());
	}

	public int m_46215_(Key<IntegerValue> key) {
		return values.getOrDefault(key.name(), key.defaultValue());
	}

	public boolean set(String name, int value) {
		if (!NAMES.contains(name))
			return false;
		values.put(name, value);
		return true;
	}

	public enum Category {
		PLAYER
	}

	public record Key<T>(String name, int defaultValue) {
	}

	public record Type<T>(int defaultValue) {
	}

	public static class IntegerValue {
		public static Type<IntegerValue> m_46312_(int defaultValue) {
			return new Type<>(defaultValue);
		}
	}
}
