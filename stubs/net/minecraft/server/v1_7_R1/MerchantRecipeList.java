/* Stand-in of the host: the Minecraft server classes of CraftBukkit v1_7_R1, only what this add-on's v1_7_R1.java compiles against; the stand-in server runs as v1_7_R4. */
package net.minecraft.server.v1_7_R1;

import java.util.ArrayList;

public class MerchantRecipeList extends ArrayList<MerchantRecipe> {

	private static final long serialVersionUID = 1L;
}
