// Stand-in of the Bukkit API's Effect: the world effects the plug-in plays.
package org.bukkit;

public enum Effect {
	MOBSPAWNER_FLAMES, ENDER_SIGNAL, POTION_BREAK
}
