// Replaces the B4A runtime: the XML SAX parser, raising <prefix>_StartElement and <prefix>_EndElement.
package anywheresoftware.b4a.objects;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SaxParser {
	/** The names of the open elements above the current one, outermost first. */
	public List Parents;
	private BA ba;

	/**
	 * Empty here, unlike B4A's Attributes, which offers getters for the names and values.
	 */
	public static class AttributesWrapper extends AbsObjectWrapper<Attributes> {
	}

	public void Initialize(BA ba) {
		this.ba = ba;
		Parents = new List();
		Parents.Initialize();
	}
	public void Parse(InputStream in, String eventPrefix) throws Exception {
		String prefix = eventPrefix.toLowerCase(BA.cul);
		Parents.getObject().clear();
		SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
			final StringBuilderWrapper text = new StringBuilderWrapper();

			@Override
			public void startElement(String uri, String localName, String qName, Attributes attributes) {
				AttributesWrapper a = new AttributesWrapper();
				a.setObject(attributes);
				ba.raiseEvent(null, prefix + "_startelement", uri, qName, a);
				Parents.getObject().add(qName);
				text.setObject(new StringBuilder());
			}
			@Override
			public void characters(char[] ch, int start, int length) {
				text.getObject().append(ch, start, length);
			}
			@Override
			public void endElement(String uri, String localName, String qName) {
				Parents.getObject().remove(Parents.getObject().size() - 1);
				ba.raiseEvent(null, prefix + "_endelement", uri, qName, text);
				text.setObject(new StringBuilder());
			}
		});
	}
}
