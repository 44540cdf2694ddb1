// Stand-in for the host client (not the real client): starts the plug-in the way the client does and runs its loop.
// Main <world-file> [loops=20] [overlay.png=target/overlay.png]
package standin;

import com.google.inject.Guice;
import com.google.inject.Injector;
import gg.normetro.account.BuilderConfig;
import gg.normetro.account.SybeViaShamans;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.game.ItemManager;
import net.runelite.client.game.WorldService;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.events.LoginStateChanged;
import net.unethicalite.client.Static;

public class Main
{
	public static WorldFile world;
	public static EventBus eventBus;
	public static ConfigManager configManager;
	public static OverlayManager overlayManager;
	public static ItemManager itemManager;

	public static void main(String[] args) throws IOException
	{
		if (args.length < 1)
		{
			System.err.println("usage: Main <world-file> [loops=20] [overlay.png=target/overlay.png]");
			System.exit(2);
		}
		System.setProperty("java.awt.headless", "true");
		int loops = args.length > 1 ? Integer.parseInt(args[1]) : 20;
		String png = args.length > 2 ? args[2] : "target/overlay.png";

		SybeViaShamans plugin = start(args[0]);
		printLog();
		for (int i = 1; i <= loops; i++)
		{
			int delay = loop(plugin, i);
			List<String> queue = new ArrayList<>();
			SybeViaShamans.queue.forEach(t -> queue.add(t.getClass().getSimpleName()));
			System.out.println("loop " + i + ": status=" + SybeViaShamans.status + " delay=" + delay + " queue=" + queue);
			printLog();
		}
		renderOverlays(new File(png));
		stop(plugin);
		printLog();
	}

	/** Loads the world file and creates, injects, registers and starts the plug-in as the client does. */
	public static SybeViaShamans start(String worldFile)
	{
		return start(WorldFile.load(worldFile));
	}

	/** The same with a world already loaded (WorldFile.parse). */
	public static SybeViaShamans start(WorldFile loaded)
	{
		// the world is loaded before SybeViaShamans is touched: its static initializer reads the client
		world = loaded;
		eventBus = new EventBus();
		configManager = new ConfigManager(eventBus);
		overlayManager = new OverlayManager();
		itemManager = new ItemManager();
		Injector parent = Guice.createInjector(binder ->
		{
			binder.bind(Client.class).toInstance(Static.getClient());
			binder.bind(ConfigManager.class).toInstance(configManager);
			binder.bind(OverlayManager.class).toInstance(overlayManager);
			binder.bind(EventBus.class).toInstance(eventBus);
			binder.bind(ItemManager.class).toInstance(itemManager);
			binder.bind(WorldService.class).toInstance(Static.getWorldService());
		});
		SybeViaShamans plugin = new SybeViaShamans();
		parent.createChildInjector(binder -> binder.bind(SybeViaShamans.class).toInstance(plugin), plugin);
		eventBus.register(plugin);
		plugin.onStart();
		return plugin;
	}

	/** One loop as the client runs it: the script's turn, a game tick if logged in, then the world file's events there. */
	public static int loop(SybeViaShamans plugin, int i)
	{
		int delay = plugin.runOnce();
		if (State.gameState == GameState.LOGGED_IN)
		{
			State.tick++;
			eventBus.post(new GameTick());
		}
		for (WorldFile.Event e : world.eventsAt(i))
		{
			post(e);
		}
		return delay;
	}

	public static void post(WorldFile.Event e)
	{
		switch (e.kind)
		{
			case "chat":
				eventBus.post(new ChatMessage(e.args.get(0)));
				break;
			case "config":
				configManager.setConfiguration(BuilderConfig.class.getAnnotation(ConfigGroup.class).value(), e.args.get(0), e.args.get(1));
				break;
			case "login":
				eventBus.post(new LoginStateChanged(Integer.parseInt(e.args.get(0))));
				break;
			default:
				throw new IllegalArgumentException("unknown event " + e);
		}
	}

	/** Renders each overlay once into one image and writes it as PNG. */
	public static BufferedImage renderOverlays(File png) throws IOException
	{
		BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_ARGB);
		for (Overlay overlay : overlayManager.getOverlays())
		{
			Graphics2D graphics = image.createGraphics();
			try
			{
				overlay.render(graphics);
			}
			catch (Throwable t)
			{
				System.out.println("overlay render stopped: " + t + projectFrame(t));
			}
			finally
			{
				graphics.dispose();
			}
		}
		if (png.getAbsoluteFile().getParentFile() != null)
		{
			png.getAbsoluteFile().getParentFile().mkdirs();
		}
		ImageIO.write(image, "png", png);
		System.out.println("overlay written to " + png);
		return image;
	}

	/** Calls the plug-in's protected shutDown() as the client does, and takes it off the event bus. */
	public static void stop(Plugin plugin)
	{
		try
		{
			Method shutDown = Plugin.class.getDeclaredMethod("shutDown");
			shutDown.setAccessible(true);
			shutDown.invoke(plugin);
		}
		catch (InvocationTargetException e)
		{
			System.out.println("shutDown threw: " + e.getCause() + projectFrame(e.getCause()));
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		eventBus.unregister(plugin);
	}

	/** The lines State.log gathered, emptied. */
	public static List<String> drainLog()
	{
		List<String> lines = new ArrayList<>(State.log);
		State.log.clear();
		return lines;
	}

	private static void printLog()
	{
		for (String line : drainLog())
		{
			System.out.println("  " + line);
		}
	}

	private static String projectFrame(Throwable t)
	{
		for (StackTraceElement frame : t.getStackTrace())
		{
			String c = frame.getClassName();
			if (c.startsWith("gg.normetro.account.") || c.startsWith("sybevia."))
			{
				return " at " + frame;
			}
		}
		return "";
	}
}
