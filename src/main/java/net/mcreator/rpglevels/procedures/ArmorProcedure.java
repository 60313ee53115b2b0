/*
 * Holds a no-argument execute method with an empty body, so calling it changes nothing.
 */
package net.mcreator.rpglevels.procedures;

public class ArmorProcedure {

	public static void execute() {
	}
}
