// Stand-in for Minecraft's PositionedSoundRecord: a sound to play; only its location is kept.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;

public class PositionedSoundRecord implements ISound
{
    private final ResourceLocation location;

    public PositionedSoundRecord(ResourceLocation location, SoundCategory category, float volume, float pitch, boolean repeat, int delay, ISound.AttenuationType attenuation, float x, float y, float z)
    {
        this.location = location;
    }

    @Override
    public ResourceLocation func_147650_b()
    {
        return location;
    }
}
