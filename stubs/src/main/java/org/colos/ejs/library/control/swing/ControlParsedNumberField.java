// Stand-in for the EJS library's ControlParsedNumberField: a text field that shows a number and takes an expression, evaluated by exp4j.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import net.objecthunter.exp4j.ExpressionBuilder;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private static final DecimalFormat FORMAT = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.ROOT));
  private final JTextField field = new JTextField(6);
  private boolean editing = false;

  /** Typing blocks the variable so that the model doesn't overwrite it; Enter evaluates the text. */
  public ControlParsedNumberField() {
    field.addKeyListener(new KeyAdapter() {
      @Override
      public void keyTyped(KeyEvent e) {
        if (editing || e.getKeyChar() == '\n') return;
        editing = true;
        field.setBackground(Color.YELLOW);
        control.blockVariable(getProperty("variable"));
      }
    });
    field.addActionListener(e -> {
      double value;
      try { value = new ExpressionBuilder(field.getText()).build().evaluate(); }
      catch (RuntimeException exc) {
        field.setBackground(Color.PINK);
        return;
      }
      editing = false;
      field.setBackground(Color.WHITE);
      interact(value, "action");
    });
  }

  @Override
  public Object getObject() { return field; }

  @Override
  protected void set(String property, Object value) {
    if ("variable".equals(property)) {
      if (!editing) field.setText(FORMAT.format(number(value)));
    }
    else setLook(field, property, value);
  }
}
