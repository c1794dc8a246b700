// Stand-in for Forge's pre-initialization event.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent
{
}
