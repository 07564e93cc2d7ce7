package unnamed;

import com.jalretor.radiolib.objet.UneRadio;

/**
 * A widget's request to play a radio: the radio parsed from the widget row, and the row's item.
 */
public final class WidgetRequest {
    public final int widgetId;
    private UneRadio radio;
    private UneRadio widgetItem;

    public WidgetRequest(int widgetId) {
        this.widgetId = widgetId;
    }

    public UneRadio getRadio() {
        return radio;
    }

    public void setRadio(UneRadio radio) {
        this.radio = radio;
    }

    public void setWidgetItem(UneRadio widgetItem) {
        this.widgetItem = widgetItem;
    }

    @Override
    public String toString() {
        return "WidgetRequest(widgetId=" + widgetId + ", radio=" + radio + ", widgetItem=" + widgetItem + ")";
    }
}
