/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript;

import ch.njol.skript.lang.Condition;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.ExpressionType;
import ch.njol.skript.lang.SkriptEvent;
import ch.njol.skript.lang.SkriptEventInfo;
import ch.njol.skript.lang.SyntaxElementInfo;
import ch.njol.skript.log.ErrorQuality;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Keeps the registered syntax elements. There is no script parser: a caller finds an element by
 * its pattern and initialises it with the matched pattern's index and expressions.
 */
public class Skript {

	private static final List<SyntaxElementInfo<?>> events = new ArrayList<>();
	private static final List<SyntaxElementInfo<?>> expressions = new ArrayList<>();
	private static final List<SyntaxElementInfo<?>> effects = new ArrayList<>();
	private static final List<SyntaxElementInfo<?>> conditions = new ArrayList<>();
	private static String lastError;

	public static SkriptAddon registerAddon(JavaPlugin plugin) {
		return new SkriptAddon(plugin);
	}

	public static <E extends SkriptEvent> SkriptEventInfo<E> registerEvent(String name, Class<E> c, Class<? extends Event> event, String... patterns) {
		SkriptEventInfo<E> info = new SkriptEventInfo<>(patterns, c);
		events.add(info);
		return info;
	}

	public static <E extends Expression<T>, T> void registerExpression(Class<E> c, Class<T> returnType, ExpressionType type, String... patterns) {
		expressions.add(new SyntaxElementInfo<>(patterns, c));
	}

	public static <E extends Effect> void registerEffect(Class<E> c, String... patterns) {
		effects.add(new SyntaxElementInfo<>(patterns, c));
	}

	public static <E extends Condition> void registerCondition(Class<E> c, String... patterns) {
		conditions.add(new SyntaxElementInfo<>(patterns, c));
	}

	public static void error(String error, ErrorQuality quality) {
		lastError = error;
		System.err.println("[Skript] " + error);
	}

	public static String getLastError() {
		return lastError;
	}

	public static List<SyntaxElementInfo<?>> getEvents() {
		return events;
	}

	public static List<SyntaxElementInfo<?>> getExpressions() {
		return expressions;
	}

	public static List<SyntaxElementInfo<?>> getEffects() {
		return effects;
	}

	public static List<SyntaxElementInfo<?>> getConditions() {
		return conditions;
	}

	/**
	 * The registered element of any kind that has this pattern, or null.
	 */
	public static SyntaxElementInfo<?> getSyntaxElement(String pattern) {
		for (List<SyntaxElementInfo<?>> kind : Arrays.asList(events, expressions, effects, conditions))
			for (SyntaxElementInfo<?> info : kind)
				if (Arrays.asList(info.patterns).contains(pattern))
					return info;
		return null;
	}
}
