/*
 * Empty procedure: execute takes no arguments and does nothing.
 */
package net.mcreator.rpglevels.procedures;

public class MaxHealthProcedure {
	public static void execute() {
	}
}
