/*
 * Reads the country code XML raw resource with a namespace-aware SAX parser and returns the
 * key/value/extra entries that KeyValueXmlHandler collects. Namespace awareness is what makes the
 * handler's localName argument carry the element name. On any parser configuration, SAX or I/O
 * error, the error is logged and an empty list is returned, because result is replaced only after
 * the parse completes. Try-with-resources closes the resource stream in every case.
 */
package com.garnolor.android.common.util;

import android.content.Context;

import com.garnolor.android.common.CommonResourceIds;
import com.garnolor.android.common.model.ConfigEntry;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class CountryCodeParser {

    public List<ConfigEntry> parse(Context context) {
        List<ConfigEntry> result = new ArrayList<>();
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            SAXParser parser = factory.newSAXParser();
            XMLReader reader = parser.getXMLReader();

            KeyValueXmlHandler handler = new KeyValueXmlHandler();
            reader.setContentHandler(handler);

            try (InputStream in = context.getResources().openRawResource(CommonResourceIds.country_code)) {
                reader.parse(new InputSource(in));
            }

            result = handler.getResults();
        } catch (ParserConfigurationException e) {
            Logger.logErrorThrowable("SAX XML", "sax parse error", e);
        } catch (SAXException e) {
            Logger.logErrorThrowable("SAX XML", "sax error", e);
        } catch (IOException e) {
            Logger.logErrorThrowable("SAX XML", "sax parse io error", e);
        }
        return result;
    }
}
