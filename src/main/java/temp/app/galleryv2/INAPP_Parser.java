/*
 * Parses an XML ad feed with SAX into FULL_ADS_DETAILS records collected in the static adsList.
 * The caller sets rootTag and the tag-name fields first; each name picks which record field
 * receives the text of elements with that local name, matched without regard to case. RssHandler
 * opens a record at each root start tag, fills it as field elements close, and appends it to
 * adsList when the root element closes.
 */
package temp.app.galleryv2;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class INAPP_Parser {

	/**
	 * Must be created before parsing, since the handler appends to it; it is static, so records
	 * from every parser instance share one list.
	 */
	public static ArrayList adsList;

	public String altSrcTag;
	public String altLinkTag;
	public String altIdTag;
	public String altCounterTag;

	public String counterTag1;
	public String counterTag2;
	public String counterTag3;

	public String srcTag;
	public String linkTag;
	public String idTag;
	public String counterTag4;

	public String tagL;
	public String tagM;
	public String tagN;
	public String tagO;

	public StringBuilder builder;
	public String rootTag;
	public FULL_ADS_DETAILS currentDetails;

	public class RssHandler extends DefaultHandler {

		@Override
		public void characters(char[] ch, int start, int length)
				throws SAXException {
			super.characters(ch, start, length);
			// Appends rather than replaces, because SAX may deliver one text node in several
			// chunks.
			builder.append(ch, start, length);
			System.out.println("+++++2 Builder.String="
					+ new String(builder));
		}

		@Override
		public void endElement(String uri, String localName, String qName)
				throws SAXException {
			super.endElement(uri, localName, qName);

			// The checks are separate ifs, so a tag name shared by two fields fills both, and a
			// name left null never matches because equalsIgnoreCase(null) is false.
			if (localName.equalsIgnoreCase(srcTag)) {
				currentDetails.adsSrc = builder.toString();
				System.out.println("Adding SRC_TAG " + builder.toString());
			}
			if (localName.equalsIgnoreCase(linkTag)) {
				currentDetails.adsLink = builder.toString();
				System.out.println("Adding LINK_TAG " + builder.toString());
			}
			if (localName.equalsIgnoreCase(idTag)) {
				currentDetails.adsId = builder.toString();
				System.out.println("Adding ID_TAG " + builder.toString());
			}
			if (localName.equalsIgnoreCase(counterTag4)) {
				currentDetails.adsCounter = builder.toString();
				System.out.println("Adding COUNTER_TAG " + builder.toString());
			}
			if (localName.equalsIgnoreCase(counterTag1)) {
				currentDetails.adsValueA = builder.toString();
				System.out.println("Adding COUNTER_TAG " + builder.toString());
			}

			if (localName.equalsIgnoreCase(counterTag2)) {
				currentDetails.adsValueB = builder.toString();
				System.out.println("Adding COUNTER_TAG " + builder.toString());
			}

			if (localName.equalsIgnoreCase(counterTag3)) {
				currentDetails.adsValueC = builder.toString();
				System.out.println("Adding COUNTER_TAG " + builder.toString());
			}

			if (localName.equalsIgnoreCase(altSrcTag)) {
				currentDetails.adsValueH = builder.toString();
				System.out.println("Adding SRC_TAG " + builder.toString());
			}
			if (localName.equalsIgnoreCase(altLinkTag)) {
				currentDetails.adsValueI = builder.toString();
				System.out.println("Adding LINK_TAG " + builder.toString());
			}
			if (localName.equalsIgnoreCase(altIdTag)) {
				currentDetails.adsValueJ = builder.toString();
				System.out.println("Adding ID_TAG " + builder.toString());
			}
			if (localName.equalsIgnoreCase(altCounterTag)) {
				currentDetails.adsValueK = builder.toString();
				System.out.println("Adding COUNTER_TAG " + builder.toString());
			}

			if (localName.equalsIgnoreCase(tagL)) {
				currentDetails.adsValueL = builder.toString();
				System.out.println("Adding COUNTER_TAG " + builder.toString());
			}
			if (localName.equalsIgnoreCase(tagM)) {
				currentDetails.adsValueM = builder.toString();
				System.out.println("Adding COUNTER_TAG " + builder.toString());
			}
			if (localName.equalsIgnoreCase(tagN)) {
				currentDetails.adsValueN = builder.toString();
				System.out.println("Adding COUNTER_TAG " + builder.toString());
			}
			if (localName.equalsIgnoreCase(tagO)) {
				currentDetails.adsValueO = builder.toString();
				System.out.println("Adding COUNTER_TAG " + builder.toString());
			}

			// Runs after the field checks. For example, with <ad><src>x.png</src></ad>, rootTag
			// "ad" and srcTag "src", the record gets adsSrc "x.png" on </src> and is added to
			// adsList on </ad>.
			if (localName.equalsIgnoreCase(rootTag)) {
				adsList.add(currentDetails);
				System.out.println("Adding Root " + adsList);
			}
			// Cleared at every end tag, so a field gets only the text seen since the previous end
			// tag, not the text of earlier children.
			builder.setLength(0);
		}

		@Override
		public void startDocument() throws SAXException {
			super.startDocument();
			// A fresh builder for each document discards text left over from any earlier parse.
			builder = new StringBuilder();
		}

		@Override
		public void startElement(String uri, String localName, String qName,
								 Attributes attributes) throws SAXException {
			super.startElement(uri, localName, qName, attributes);

			if (localName.equalsIgnoreCase(rootTag)) {
				currentDetails = new FULL_ADS_DETAILS();
			}
		}
	}

	/**
	 * Inner class, so it needs an enclosing parser instance; every field starts as an empty string
	 * and stays that way when its element is absent.
	 */
	public class FULL_ADS_DETAILS {

		public String adsValueA = "";
		public String adsValueB = "";
		public String adsValueC = "";

		public String adsSrc = "";
		public String adsLink = "";
		public String adsId = "";
		public String adsCounter = "";

		public String adsValueH = "";
		public String adsValueI = "";
		public String adsValueJ = "";
		public String adsValueK = "";

		public String adsValueL = "";
		public String adsValueM = "";
		public String adsValueN= "";
		public String adsValueO= "";
	}
}
