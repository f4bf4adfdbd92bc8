// Example host, not part of the program: does the OSP Launcher's part, showing the pane of Distancia_de_travagem.getModelPane.
import javax.swing.JFrame;

import PSC.Natalia.Distancia_na_travagem.Distancia_de_travagem_pkg.Distancia_de_travagem;

public class LauncherHost {
  public static void main(String[] args) {
    JFrame frame = new JFrame("Launcher");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setContentPane(Distancia_de_travagem.getModelPane(args, frame));
    frame.setSize(Distancia_de_travagem._getEjsAppletDimension());
    frame.setVisible(true);
  }
}
