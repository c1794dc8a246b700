// Stand-in for Minecraft's player: only its inventory.
package net.minecraft.entity.player;

public class EntityPlayer
{
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
}
