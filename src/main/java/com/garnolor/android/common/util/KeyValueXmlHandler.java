/*
 * Collects ConfigEntry objects from a SAX stream in which each key element is followed by two
 * string elements. The first string's text becomes the value and the second's becomes the extra;
 * only then is the entry added to results. Text is reset at every start tag, so each end tag sees
 * only the characters since the last opening tag. A key that arrives while an entry is open is
 * ignored, as are strings with no open entry. results is null until startDocument runs.
 */
package com.garnolor.android.common.util;

import com.garnolor.android.common.model.ConfigEntry;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class KeyValueXmlHandler extends DefaultHandler {

    private List<ConfigEntry> results;
    private StringBuffer text;
    private ConfigEntry current;

    public List<ConfigEntry> getResults() {
        return results;
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (text == null) {
            text = new StringBuffer();
        }
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String name) {
        if ("key".equals(localName) && current == null) {
            current = new ConfigEntry();
            current.setKey(this.text.toString());
        } else if ("string".equals(localName) && current != null) {
            if (current.getValue() == null) {
                current.setValue(text.toString());
            } else {
                current.setExtra(text.toString());
                results.add(current);
                current = null;
            }
        }
    }

    @Override
    public void startDocument() {
        results = new ArrayList<>();
    }

    @Override
    public void startElement(String uri, String localName, String name, Attributes attributes) {
        text = new StringBuffer();
    }
}
