/*
 * Builds its list in code, with no layout file: names and devices are filled in the same order, so
 * a clicked row's position indexes its device.
 */
package com.common.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.common.bleutils.ValueStoreUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Printer settings: lists the paired Bluetooth devices; choosing one stores its address under
 * "connectedBluetooth" and closes the screen.
 */
public class PrintSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("打印机设置");
        final List<BluetoothDevice> devices = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on devices without Bluetooth; the list then stays empty.
        if (adapter != null) {
            devices.addAll(adapter.getBondedDevices());
        }
        List<String> names = new ArrayList<>();
        for (BluetoothDevice device : devices) {
            // Each row shows name and address on two lines; a null name shows as "null" through
            // string concatenation.
            names.add(device.getName() + "\n" + device.getAddress());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // ValueStoreUtil keeps it only in memory, so the choice is lost when the process ends.
            ValueStoreUtil.getInstance().putValue("connectedBluetooth", devices.get(position).getAddress());
            finish();
        });
        setContentView(listView);
    }
}
