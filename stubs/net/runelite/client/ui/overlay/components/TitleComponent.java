// Stand-in for the host client (not the real client): one centred line of coloured text.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class TitleComponent implements LayoutableRenderableEntity
{
	private final String text;
	private final Color color;
	private int width;

	private TitleComponent(String text, Color color)
	{
		this.text = text;
		this.color = color;
	}

	public static TitleComponentBuilder builder()
	{
		return new TitleComponentBuilder();
	}

	@Override
	public void setPreferredSize(Dimension size)
	{
		width = size.width;
	}

	@Override
	public Dimension render(Graphics2D graphics)
	{
		String shown = String.valueOf(text);
		FontMetrics metrics = graphics.getFontMetrics();
		int textWidth = metrics.stringWidth(shown);
		graphics.setColor(color == null ? Color.WHITE : color);
		// The text is drawn without the one-pixel black shadow that the client's text rendering
		// adds beneath it.
		graphics.drawString(shown, Math.max(0, (width - textWidth) / 2), metrics.getAscent());
		return new Dimension(Math.max(width, textWidth), metrics.getHeight());
	}

	public static class TitleComponentBuilder
	{
		private String text;
		private Color color;

		public TitleComponentBuilder text(String text)
		{
			this.text = text;
			return this;
		}

		public TitleComponentBuilder color(Color color)
		{
			this.color = color;
			return this;
		}

		public TitleComponent build()
		{
			return new TitleComponent(text, color);
		}
	}
}
