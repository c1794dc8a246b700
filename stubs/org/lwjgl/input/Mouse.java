// Stand-in for LWJGL's Mouse, a device: the example presses and releases its buttons.
package org.lwjgl.input;

public class Mouse
{
    private static final boolean[] buttons = new boolean[3];

    public static boolean isButtonDown(int button)
    {
        return buttons[button];
    }

    public static void setButton(int button, boolean down)
    {
        buttons[button] = down;
    }
}
