// Stand-in for the EJS library's ControlPanel: a JPanel with a layout and an etched border.
package org.colos.ejs.library.control.swing;

import java.awt.Container;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class ControlPanel extends ControlContainer {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected Container getContainer() { return panel; }

  @Override
  protected void set(String property, Object value) {
    if ("layout".equals(property)) setLayout(value.toString());
    else if ("borderType".equals(property)) {
      panel.setBorder(BorderFactory.createEtchedBorder(value.toString().startsWith("RAISED") ? EtchedBorder.RAISED : EtchedBorder.LOWERED));
    }
    else setLook(panel, property, value);
  }
}
