// Stand-in for the EJS library's ControlButton: a JButton that calls its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> interact(null, "action"));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) {
    if ("text".equals(property)) button.setText(value.toString());
    else if ("image".equals(property)) button.setIcon(icon(value));
    else setLook(button, property, value);
  }
}
