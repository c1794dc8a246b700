// Stand-in for Minecraft's creative tabs: a tab, and the search tab that lists every item's stacks.
package net.minecraft.creativetab;

public class CreativeTabs
{
    public static final CreativeTabs field_78027_g = new CreativeTabs();
}
