// Stand-in for Minecraft's SoundEvents: the one sound event that the mod plays.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents
{
    public static final SoundEvent field_193808_ex = new SoundEvent(new ResourceLocation("ui.toast.challenge_complete"));
}
