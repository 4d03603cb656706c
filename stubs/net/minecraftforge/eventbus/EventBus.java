// Stand-in for Forge's EventBus (stubs/, not the real class).
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Object target, Method method, EventPriority priority) {}

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method m : type.getMethods()) {
            SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
            // No parameter-count check, unlike Forge; a listener without parameters fails only at
            // post.
            if (s != null && Modifier.isStatic(m.getModifiers()) == statics)
                listeners.add(new Listener(statics ? null : target, m, s.priority()));
        }
    }

    @Override
    public boolean post(Event event) {
        for (Listener l : listeners.stream().filter(l -> l.method.getParameterTypes()[0].isInstance(event))
                .sorted(Comparator.comparing(Listener::priority)).toList()) {
            try {
                l.method.invoke(l.target, event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException r) throw r;
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        // Always false; Forge returns whether the event was cancelled.
        return false;
    }
}
