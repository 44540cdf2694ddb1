// Stand-in for the host client (not the real client): a line with a left text and a right-aligned text.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class LineComponent implements LayoutableRenderableEntity
{
	private static final int GAP = 8;

	private final String left;
	private final String right;
	private int width;

	private LineComponent(String left, String right)
	{
		this.left = left;
		this.right = right;
	}

	public static LineComponentBuilder builder()
	{
		return new LineComponentBuilder();
	}

	@Override
	public void setPreferredSize(Dimension size)
	{
		width = size.width;
	}

	@Override
	public Dimension render(Graphics2D graphics)
	{
		String l = String.valueOf(left);
		String r = String.valueOf(right);
		FontMetrics metrics = graphics.getFontMetrics();
		int leftWidth = metrics.stringWidth(l);
		int rightWidth = metrics.stringWidth(r);
		// Each text is drawn on one line with no wrapping, whereas the client's line component
		// breaks a text too wide for its preferred width onto further lines.
		int total = Math.max(width, leftWidth + GAP + rightWidth);
		graphics.setColor(Color.WHITE);
		graphics.drawString(l, 0, metrics.getAscent());
		graphics.drawString(r, total - rightWidth, metrics.getAscent());
		return new Dimension(total, metrics.getHeight());
	}

	public static class LineComponentBuilder
	{
		private String left;
		private String right;

		public LineComponentBuilder left(String left)
		{
			this.left = left;
			return this;
		}

		public LineComponentBuilder right(String right)
		{
			this.right = right;
			return this;
		}

		public LineComponent build()
		{
			return new LineComponent(left, right);
		}
	}
}
