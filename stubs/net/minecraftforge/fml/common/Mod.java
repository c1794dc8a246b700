// Stand-in for Forge's @Mod: marks the class that Forge loads as a mod.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
    String modid();

    String name();

    String version();

    String dependencies();

    boolean clientSideOnly();

    String acceptedMinecraftVersions();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber
    {
        String modid();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler
    {
    }
}
