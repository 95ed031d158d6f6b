/* Stand-in of the host: CraftBukkit v1_7_R3, only what this add-on's v1_7_R3.java compiles against; the stand-in server runs as v1_7_R4. */
package org.bukkit.craftbukkit.v1_7_R3.entity;

public abstract class CraftEntity implements org.bukkit.entity.Entity {
}
