// Stand-in for Minecraft's running game: its player, game folder and sound handler.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;

public class Minecraft
{
    private static final Minecraft game = new Minecraft();

    public EntityPlayerSP field_71439_g = new EntityPlayerSP();
    public File field_71412_D;
    private final SoundHandler soundHandler = new SoundHandler();

    public static Minecraft func_71410_x()
    {
        return game;
    }

    public SoundHandler func_147118_V()
    {
        return soundHandler;
    }
}
