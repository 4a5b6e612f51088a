package edu.gardevia.sis.edi.segment;

public class NteSegment extends Segment
{
	private String noteReferenceCode;
	private String description;
	
	/**
	 *  Notes and comments segment; the description is kept as free text.
	 * @param seg The NTE segment text
	 * @param delimeter The element delimiter
	 */
	public NteSegment(String seg, String delimeter)
	{
		// A description that itself contains the delimiter keeps only the part before it. The rest
		// lands past element 2 and is dropped.
		String[] segs = seg.split(delimeter);
		for (int i=0; i < segs.length; i++)
		{
			switch (i)
			{
				case 1: noteReferenceCode = segs[i]; break;
				case 2: description = segs[i]; break;
				default: break;
			}
		}
	}

	public String getNoteCode()
	{
		return noteReferenceCode;
	}

	public void setNoteCode(String noteCode)
	{
		this.noteReferenceCode = noteCode;
	}

	public String getFreeFormNotes()
	{
		return description;
	}
	
	public void setFreeFormNotes(String freeFormNotes)
	{
		this.description = freeFormNotes;
	}
}
