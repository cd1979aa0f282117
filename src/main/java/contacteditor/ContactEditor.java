package contacteditor;

/**
 *
 * @Description: This class only contains a main method
 */
public class ContactEditor {
     public  static void main(String[] args) {
        ContactEditorUI editor = new ContactEditorUI();
        // The editor is made visible only after it is fully built.
        editor.setVisible(true);
    }
}
