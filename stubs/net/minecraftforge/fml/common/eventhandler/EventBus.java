// Stand-in for Forge's event bus: posts an event to the @SubscribeEvent methods that take its type.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventBus
{
    private final List<Map.Entry<Method, Object>> listeners = new ArrayList<>();

    /**
     * A class registers its static methods, an object its own.
     */
    public void register(Object target)
    {
        boolean isClass = target instanceof Class;

        for (Method method : (isClass ? (Class<?>)target : target.getClass()).getMethods())
        {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass)
                listeners.add(new AbstractMap.SimpleEntry<>(method, isClass ? null : target));
        }
    }

    public void post(Event event)
    {
        for (Map.Entry<Method, Object> listener : listeners)
        {
            if (!listener.getKey().getParameterTypes()[0].isInstance(event)) continue;

            try
            {
                listener.getKey().invoke(listener.getValue(), event);
            }
            catch (ReflectiveOperationException e)
            {
                throw new RuntimeException(e);
            }
        }
    }
}
