/*
 * Holds a reminder's text and due date, with ownership, visibility, finished and deleted flags, a
 * creation date, and validation helpers that isValid combines.
 */
package com.cysara.android.library.model;

import java.util.Date;

public class Reminder implements IEntity
{
    int id;
    Date date;
    String text;
    boolean isFinished;
    boolean isDeleted;
    boolean isUserOwner;
    boolean isPublic;
    Date created;

    public Reminder()
    {

    }

    public Reminder(int id)
    {
        this.id = id;
    }

    /**
     * isDeleted is not a parameter and stays false. The date and created values are stored as
     * given.
     */
    public Reminder(int id, Date date, String text, boolean isFinished,
                    boolean userIsOwner, boolean isPublic, Date created)
    {
        this.id = id;
        this.date = date;
        this.text = text;
        this.isFinished = isFinished;
        this.isUserOwner = userIsOwner;
        this.isPublic = isPublic;
        this.created = created;
    }

    public boolean isValidTextMinimumLength()
    {
        // Trimming means whitespace-only text such as "   " counts as empty and fails; null text
        // fails too.
        return this.text != null && this.text.trim().length() > 0;
    }

    public boolean isValidTextMaximumLength()
    {
        // The trimmed length must be at most 254, so 255 non-blank characters fail; null text also
        // fails here.
        return this.text != null && this.text.trim().length() < 255;
    }

    public boolean isValidDate()
    {
        return this.date != null;
    }

    /**
     * Requires text of 1 to 254 characters after trimming and a non-null date. created and the
     * boolean flags are not checked.
     */
    public boolean isValid()
    {
        return isValidTextMinimumLength() && isValidTextMaximumLength()
                && isValidDate();
    }

    @Override
    public int getId()
    {

        return this.id;
    }

    public String getText()
    {
        return this.text;
    }

    public boolean isFinished()
    {
        return isFinished;
    }

    public boolean isDeleted()
    {
        return this.isDeleted;
    }

    public boolean isUserOwner() {
        return isUserOwner;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public Date getDate() {
        return date;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setDate(Date date)
    {
        this.date = date;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public void setFinished(boolean isFinished)
    {
        this.isFinished = isFinished;
    }

    public void setDeleted(boolean isDeleted)
    {
        this.isDeleted = isDeleted;
    }

    public void setUserOwner(boolean isUserOwner) {
        this.isUserOwner = isUserOwner;
    }

    public void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public void setCreated(Date created)
    {
        this.created = created;
    }

    public Date getCreated()
    {
        return created;
    }
}
