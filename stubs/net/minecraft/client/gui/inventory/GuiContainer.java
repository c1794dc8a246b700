// Stand-in for Minecraft's GuiContainer: a screen with slots, one of them perhaps under the mouse.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Slot;

public class GuiContainer extends GuiScreen
{
    public Slot hoveredSlot;

    public Slot getSlotUnderMouse()
    {
        return hoveredSlot;
    }
}
