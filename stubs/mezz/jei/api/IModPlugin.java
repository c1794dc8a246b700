// Stand-in for JEI's IModPlugin: what JEI calls on a plug-in, first register, then when its runtime is up.
package mezz.jei.api;

public interface IModPlugin
{
    void register(IModRegistry registry);

    void onRuntimeAvailable(IJeiRuntime jeiRuntime);
}
