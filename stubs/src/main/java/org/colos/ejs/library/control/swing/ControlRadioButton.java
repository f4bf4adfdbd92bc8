// Stand-in for the EJS library's ControlRadioButton: a JRadioButton bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButton extends ControlElement {
  private final JRadioButton button = new JRadioButton();
  private boolean noUnselect = false;

  /** "action" runs on every click, "actionon" when the button becomes selected. */
  public ControlRadioButton() {
    button.addActionListener(e -> {
      if (noUnselect && !button.isSelected()) button.setSelected(true);
      else interact(button.isSelected(), "action", button.isSelected() ? "actionon" : null);
    });
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable":
      case "selected": button.setSelected(bool(value)); break;
      case "text": button.setText(value.toString()); break;
      case "noUnselect": noUnselect = bool(value); break;
      default: setLook(button, property, value);
    }
  }
}
