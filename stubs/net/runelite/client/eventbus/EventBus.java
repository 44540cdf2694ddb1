// Stand-in for the host client (not the real client): calls the @Subscribe methods of registered objects at once.
// What a handler throws is written to State.log and the post goes on to the next handler.
package net.runelite.client.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import standin.State;

public class EventBus
{
	private static final class Subscriber
	{
		final Object target;
		final Method method;

		Subscriber(Object target, Method method)
		{
			this.target = target;
			this.method = method;
		}
	}

	private final List<Subscriber> subscribers = new ArrayList<>();

	public void register(Object target)
	{
		for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass())
		{
			for (Method method : c.getDeclaredMethods())
			{
				if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1)
				{
					method.setAccessible(true);
					subscribers.add(new Subscriber(target, method));
				}
			}
		}
	}

	public void unregister(Object target)
	{
		subscribers.removeIf(s -> s.target == target);
	}

	public void post(Object event)
	{
		for (Subscriber s : new ArrayList<>(subscribers))
		{
			if (!s.method.getParameterTypes()[0].isAssignableFrom(event.getClass()))
			{
				continue;
			}
			try
			{
				s.method.invoke(s.target, event);
			}
			catch (InvocationTargetException e)
			{
				Throwable t = e.getCause();
				State.log("subscriber " + s.method.getDeclaringClass().getSimpleName() + "." + s.method.getName()
					+ " threw " + t.getClass().getName() + ": " + t.getMessage());
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
		}
	}
}
