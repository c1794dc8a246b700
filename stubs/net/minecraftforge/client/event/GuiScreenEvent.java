// Stand-in for Forge's screen events: mouse input on a screen, and a screen opened.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event
{
    private final GuiScreen gui;

    public GuiScreenEvent(GuiScreen gui)
    {
        this.gui = gui;
    }

    public GuiScreen getGui()
    {
        return gui;
    }

    public static class MouseInputEvent extends GuiScreenEvent
    {
        public MouseInputEvent(GuiScreen gui)
        {
            super(gui);
        }
    }

    public static class InitGuiEvent extends GuiScreenEvent
    {
        public InitGuiEvent(GuiScreen gui)
        {
            super(gui);
        }
    }
}
