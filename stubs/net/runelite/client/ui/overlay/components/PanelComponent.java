// Stand-in for the host client (not the real client): draws its children one under another inside a border.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class PanelComponent implements LayoutableRenderableEntity
{
	private final List<LayoutableRenderableEntity> children = new ArrayList<>();
	private Rectangle border = new Rectangle();
	private Dimension preferredSize = new Dimension(0, 0);

	public List<LayoutableRenderableEntity> getChildren()
	{
		return children;
	}

	public void setBorder(Rectangle border)
	{
		this.border = border;
	}

	@Override
	public void setPreferredSize(Dimension preferredSize)
	{
		this.preferredSize = preferredSize;
	}

	@Override
	public Dimension render(Graphics2D graphics)
	{
		int innerWidth = Math.max(0, preferredSize.width - border.x - border.width);
		int lineHeight = graphics.getFontMetrics().getHeight();
		// Every child is given one font-line height whatever size it returns, whereas the client's
		// panel stacks children by their rendered heights plus a gap.
		int height = border.y + border.height + children.size() * lineHeight;
		int width = Math.max(preferredSize.width, border.x + border.width);
		graphics.setColor(new Color(0, 0, 0, 160));
		graphics.fillRect(0, 0, width, height);
		int y = border.y;
		for (LayoutableRenderableEntity child : children)
		{
			child.setPreferredSize(new Dimension(innerWidth, lineHeight));
			graphics.translate(border.x, y);
			Dimension d = child.render(graphics);
			graphics.translate(-border.x, -y);
			width = Math.max(width, border.x + d.width + border.width);
			y += lineHeight;
		}
		return new Dimension(width, height);
	}
}
