// Stand-in for the EJS library's ControlDialog: a JDialog of the view.
package org.colos.ejs.library.control.swing;

import javax.swing.JDialog;

public class ControlDialog extends ControlWindow {
  public ControlDialog() {
    super(new JDialog());
  }

  @Override
  protected void set(String property, Object value) {
    if ("title".equals(property)) ((JDialog) window).setTitle(value.toString());
    else super.set(property, value);
  }
}
