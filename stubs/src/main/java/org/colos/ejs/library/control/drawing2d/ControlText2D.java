// Stand-in for the EJS library's ControlText2D: an ElementText with a font given as "name,STYLE,size".
package org.colos.ejs.library.control.drawing2d;

import java.awt.Font;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {
  public ControlText2D() { super(new ElementText()); }

  @Override
  protected void set(String property, Object value) {
    if ("text".equals(property)) ((ElementText) element).setText(value.toString());
    else if ("font".equals(property)) {
      String[] font = value.toString().split(",");
      int style = "BOLD".equals(font[1]) ? Font.BOLD : "ITALIC".equals(font[1]) ? Font.ITALIC : Font.PLAIN;
      ((ElementText) element).setFont(new Font(font[0], style, Integer.parseInt(font[2].trim())));
    }
    else super.set(property, value);
  }
}
