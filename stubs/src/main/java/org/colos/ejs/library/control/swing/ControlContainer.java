// Stand-in for the EJS library's container elements: their layout and the children they hold.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BoxLayout;

import org.colos.ejs.library.control.ControlElement;

abstract class ControlContainer extends ControlElement {
  protected abstract Container getContainer();

  /** A child goes to its "position" (center, north, south, west, east) in a border layout. */
  @Override
  protected void addChild(ControlElement child) {
    String position = child.getProperty("position");
    position = position == null ? BorderLayout.CENTER : position.substring(0, 1).toUpperCase() + position.substring(1);
    getContainer().add((Component) child.getObject(), position);
  }

  /** "border", "FLOW:left,hgap,vgap", "GRID:rows,columns,hgap,vgap", "HBOX" or "VBOX". */
  protected void setLayout(String layout) {
    Container container = getContainer();
    String[] part = layout.split("[:,]");
    switch (part[0].toUpperCase()) {
      case "FLOW":
        int align = "left".equalsIgnoreCase(part[1]) ? FlowLayout.LEFT : "right".equalsIgnoreCase(part[1]) ? FlowLayout.RIGHT : FlowLayout.CENTER;
        container.setLayout(new FlowLayout(align, Integer.parseInt(part[2]), Integer.parseInt(part[3])));
        break;
      case "GRID":
        container.setLayout(new GridLayout(Integer.parseInt(part[1]), Integer.parseInt(part[2]), Integer.parseInt(part[3]), Integer.parseInt(part[4])));
        break;
      case "HBOX": container.setLayout(new BoxLayout(container, BoxLayout.X_AXIS)); break;
      case "VBOX": container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS)); break;
      default: container.setLayout(new BorderLayout());
    }
  }
}
