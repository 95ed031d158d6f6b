package me.Cytenix.Random.Utils.Reflection;

import me.Cytenix.Random.Utils.Reflection.Helpers.ClassHelper;
import me.Cytenix.Random.Utils.Reflection.Helpers.Enum.ClassType;
import me.Cytenix.Random.Utils.Reflection.Helpers.FieldHelper;
import me.Cytenix.Random.Utils.Reflection.Helpers.MethodHelper;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * This class is a list of methods that you often need elsewhere.
 */
public class CommonUtils {

    /**
     * This methods is used to retrieve EntityPlayer from CraftPlayer
     *
     * @param player - the player to retrieve entityplayer from.
     * @return - the nms entityplayer
     */
    public static Object getPlayerHandle(Player player) {
        // Each call builds a new ClassHelper and MethodHelper, but both consult static caches, so
        // the reflective lookup happens only once per name.
        ClassHelper craftPlayerClass = new ClassHelper("entity.CraftPlayer", ClassType.CB);
        MethodHelper getHandle = craftPlayerClass.getMethodHelper("getHandle");
        return getHandle.invokeMethod(player);
    }

    /**
     * This methods is used to send packets to sepcified player.
     *
     * @param connection - PlayerConnection from EntityPlayer
     * @param packet - The nms packet
     */
    public static void sendPacket(Object connection, Object packet) {
        ClassHelper playerConnection = new ClassHelper("PlayerConnection", ClassType.NMS);
        ClassHelper packetClass = new ClassHelper("Packet", ClassType.NMS);
        // The method is found by its exact parameter type Packet, so a subclass passed as the type
        // would not match; the packet argument itself may be any subclass.
        MethodHelper sendPacket = playerConnection.getMethodHelper("sendPacket", packetClass.getFetchedClass());
        sendPacket.invokeMethod(connection, packet);
    }

    /**
     * This methods is used to retrieve player connection from ONLY nms
     * entityplayer.
     *
     * @param nms_player - the entityplayer to retrieve playerconnection from.
     * @return - the playerconnection
     */
    public static Object getPlayerConnection(Object nms_player) {
        ClassHelper entityPlayer = new ClassHelper("EntityPlayer", ClassType.NMS);
        // The field is read with getDeclaredField on EntityPlayer, so it must be declared on that
        // class itself, not inherited.
        FieldHelper playerConnection = entityPlayer.getFieldHelper("playerConnection");
        return playerConnection.getFrom(nms_player);
    }

    /**
     * This methods is used to convert Bukkit itemstack to nms itemstack.
     *
     * @param itemStack - the Bukkit itemstack
     * @return - the nms itemstack
     */
    public static Object toNmsItemstack(ItemStack itemStack) {
        ClassHelper classHelper = new ClassHelper("inventory.CraftItemStack", ClassType.CB);
        // asNMSCopy is static, so it is invoked with a null receiver and the Bukkit stack as its
        // only argument.
        MethodHelper methodHelper = classHelper.getMethodHelper("asNMSCopy", ItemStack.class);
        return methodHelper.invokeStaticMethod(itemStack);
    }

    public static ItemStack toBukkitItemStack(Object nmsItem) {
        ClassHelper craftItemStack = new ClassHelper("inventory.CraftItemStack", ClassType.CB);
        ClassHelper itemStack = new ClassHelper("ItemStack", ClassType.NMS);
        MethodHelper asBukkitCopy = craftItemStack.getMethodHelper("asBukkitCopy", itemStack.getFetchedClass());
        // The static method ignores the receiver, so nmsItem is passed both as target and as the
        // argument; a failed call returns null and the cast yields null.
        return (ItemStack) asBukkitCopy.invokeMethod(nmsItem, nmsItem);
    }
}
