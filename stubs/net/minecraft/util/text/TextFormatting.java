// Stand-in for Minecraft's TextFormatting: a formatting code, printed as the section sign and its letter.
package net.minecraft.util.text;

public enum TextFormatting
{
    OBFUSCATED('k');

    private final char code;

    TextFormatting(char code)
    {
        this.code = code;
    }

    @Override
    public String toString()
    {
        return "\u00a7" + code;
    }
}
