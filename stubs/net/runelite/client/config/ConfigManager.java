// Stand-in for the host client (not the real client): config values in memory, "group.key" -> string.
// A config interface is answered by a proxy: the set value if any, else the interface's default, else false/0/null.
package net.runelite.client.config;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.events.ConfigChanged;

public class ConfigManager
{
	private final EventBus eventBus;
	private final Map<String, String> values = new HashMap<>();

	public ConfigManager(EventBus eventBus)
	{
		this.eventBus = eventBus;
	}

	public String getConfiguration(String group, String key)
	{
		return values.get(group + "." + key);
	}

	public void setConfiguration(String group, String key, Object value)
	{
		String newValue = value == null ? null : String.valueOf(value);
		values.put(group + "." + key, newValue);
		eventBus.post(new ConfigChanged(group, key));
	}

	@SuppressWarnings("unchecked")
	public <T extends Config> T getConfig(Class<T> type)
	{
		ConfigGroup annotation = type.getAnnotation(ConfigGroup.class);
		String group = annotation == null ? type.getSimpleName() : annotation.value();
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
		{
			if (method.getDeclaringClass() == Object.class)
			{
				switch (method.getName())
				{
					case "equals":
						return proxy == args[0];
					case "hashCode":
						return System.identityHashCode(proxy);
					default:
						return "config " + group;
				}
			}
			// The value is looked up under the method's own name, whereas the client's config
			// proxy uses the keyName of the method's @ConfigItem annotation.
			String set = getConfiguration(group, method.getName());
			if (set != null)
			{
				return convert(set, method.getReturnType());
			}
			if (method.isDefault())
			{
				return MethodHandles.privateLookupIn(type, MethodHandles.lookup())
					.unreflectSpecial(method, type)
					.bindTo(proxy)
					.invokeWithArguments(args == null ? new Object[0] : args);
			}
			return empty(method);
		});
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Object convert(String value, Class<?> type)
	{
		if (type == boolean.class || type == Boolean.class)
		{
			return Boolean.parseBoolean(value);
		}
		if (type == int.class || type == Integer.class)
		{
			return Integer.parseInt(value);
		}
		if (type == long.class || type == Long.class)
		{
			return Long.parseLong(value);
		}
		if (type == double.class || type == Double.class)
		{
			return Double.parseDouble(value);
		}
		if (type.isEnum())
		{
			return Enum.valueOf((Class<? extends Enum>) type, value);
		}
		// Any other return type gets the stored text as it is, where the client also parses types
		// such as Color and Dimension from their stored strings.
		return value;
	}

	private static Object empty(Method method)
	{
		Class<?> type = method.getReturnType();
		if (type == boolean.class)
		{
			return false;
		}
		if (type == int.class)
		{
			return 0;
		}
		if (type == long.class)
		{
			return 0L;
		}
		if (type == double.class)
		{
			return 0d;
		}
		return null;
	}
}
