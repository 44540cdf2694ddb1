// Stand-in for the host client (not the real client): an overlay that draws one panel; the panel's children
// are cleared after each render, as subclasses add them anew each frame.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;
import net.runelite.client.ui.overlay.components.PanelComponent;

public abstract class OverlayPanel extends Overlay
{
	protected final PanelComponent panelComponent = new PanelComponent();

	protected OverlayPanel()
	{
	}

	@Override
	public Dimension render(Graphics2D graphics)
	{
		try
		{
			return panelComponent.render(graphics);
		}
		finally
		{
			panelComponent.getChildren().clear();
		}
	}
}
