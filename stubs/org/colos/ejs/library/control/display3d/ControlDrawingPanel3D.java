// Stands in for EJS's ControlDrawingPanel3D: a 3D drawing panel whose children are 3D drawables.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void addChild(ControlElement child) {
    panel.addDrawable((DrawingPanel3D.Drawable) child.getObject());
  }

  @Override
  public void update() {
    super.update();
    panel.repaint();
  }
}
