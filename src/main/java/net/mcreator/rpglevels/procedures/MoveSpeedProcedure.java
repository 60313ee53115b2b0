/*
 * Empty procedure: execute takes no arguments and does nothing.
 */
package net.mcreator.rpglevels.procedures;

public class MoveSpeedProcedure {
	public static void execute() {
	}
}
