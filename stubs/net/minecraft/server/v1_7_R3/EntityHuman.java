/* Stand-in of the host: the Minecraft server classes of CraftBukkit v1_7_R3, only what this add-on's v1_7_R3.java compiles against; the stand-in server runs as v1_7_R4. */
package net.minecraft.server.v1_7_R3;

public abstract class EntityHuman {

	public abstract org.bukkit.craftbukkit.v1_7_R3.entity.CraftEntity getBukkitEntity();
}
