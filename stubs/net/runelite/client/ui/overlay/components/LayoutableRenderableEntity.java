// Stand-in for the host client (not the real client): a child of a panel, drawn at the graphics origin.
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.Graphics2D;

public interface LayoutableRenderableEntity
{
	Dimension render(Graphics2D graphics);

	/** The width the panel gives its children. */
	default void setPreferredSize(Dimension size)
	{
	}
}
