// Stand-in for the EJS library's ControlTwoStateButton: a JButton showing imageOn and calling actionOn while its variable is true, the Off ones otherwise.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean on = true;
  private Icon imageOn = null, imageOff = null;

  public ControlTwoStateButton() {
    button.addActionListener(e -> {
      boolean wasOn = on;
      interact(!wasOn, wasOn ? "actionOn" : "actionOff");
    });
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable": on = bool(value); break;
      case "imageOn": imageOn = icon(value); break;
      case "imageOff": imageOff = icon(value); break;
      default: setLook(button, property, value);
    }
    button.setIcon(on ? imageOn : imageOff);
  }
}
