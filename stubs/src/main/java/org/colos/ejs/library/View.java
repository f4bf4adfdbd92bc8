// Stand-in for the EJS library's View: what the simulation asks of its view.
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
  Component getComponent(String name);

  void update();

  void reset();

  void dispose();
}
