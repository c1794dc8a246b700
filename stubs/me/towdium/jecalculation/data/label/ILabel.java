// Stand-in for JEI Calculator's labels: the registry editor with one record per kind of label.
package me.towdium.jecalculation.data.label;

import java.util.ArrayList;
import java.util.List;

public interface ILabel
{
    RegistryEditor EDITOR = new RegistryEditor();

    class RegistryEditor
    {
        private final List<Record> records = new ArrayList<>();

        public List<Record> getRecords()
        {
            return records;
        }

        public static class Record
        {
            public String localizeKey;

            public Record(String localizeKey)
            {
                this.localizeKey = localizeKey;
            }
        }
    }
}
