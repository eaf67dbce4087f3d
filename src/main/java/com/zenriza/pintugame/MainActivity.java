/*
 * Runs a 3x3 sliding-tile puzzle whose board is the imageIndex array, mapping each cell in
 * row-major order to a tile number, with putImage redrawing the nine buttons from it. onCreate
 * binds views and then shuffles through initImage. Each tap passes through onClick to move, which
 * swaps the tapped cell with blankSite only when they share an edge, and onClick then checks
 * whether every cell holds its own number. Tile 8 is the hidden blank, so blankSite must always
 * name the cell holding 8.
 */
package com.zenriza.pintugame;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Cell buttons 0 to 8 in row-major order; each restart inflates new views, so initView assigns
     * these again.
     */
    ImageButton ib00;
    ImageButton ib01;
    ImageButton ib02;
    ImageButton ib03;
    ImageButton ib04;
    ImageButton ib05;
    ImageButton ib06;
    ImageButton ib07;
    ImageButton ib08;

    ImageView iV;
    Button restartButton;

    // 图片文件
    private int[] image = new int[]{R.drawable.shuzi_00, R.drawable.shuzi_01, R.drawable.shuzi_02,
            R.drawable.shuzi_03, R.drawable.shuzi_04, R.drawable.shuzi_05, R.drawable.shuzi_06,
            R.drawable.shuzi_07, R.drawable.shuzi_08};


    /**
     * View ids indexed by cell position, while image is indexed by tile number; putImage joins the
     * two through imageIndex.
     */
    private int[] imageButton = new int[]{R.id.imageButton_00, R.id.imageButton_01, R.id.imageButton_02,
            R.id.imageButton_03, R.id.imageButton_04, R.id.imageButton_05, R.id.imageButton_06, R.id.imageButton_07,
            R.id.imageButton_08};
    // 按钮的行数
    private int imageX = 3;
    // 按钮的列数
    private int imageY = 3;
    // 按钮的总个数
    private int imgCount = imageX * imageY;
    // 空白的按钮位置
    private int blankSite = imgCount - 1;
    // 保存图片顺序的数组,如{1,2,3,4,5,6,7},代表第一幅图片的位置是编号为1的图片文件
    private int[] imageIndex = new int[imgCount];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        initImage();
    }

    public void initView() {
        ib00 = findViewById(imageButton[0]);
        ib01 = findViewById(imageButton[1]);
        ib02 = findViewById(imageButton[2]);
        ib03 = findViewById(imageButton[3]);
        ib04 = findViewById(imageButton[4]);
        ib05 = findViewById(imageButton[5]);
        ib06 = findViewById(imageButton[6]);
        ib07 = findViewById(imageButton[7]);
        ib08 = findViewById(imageButton[8]);
        restartButton = findViewById(R.id.restartButton);
        iV = findViewById(R.id.imageView);

        ib00.setOnClickListener(this);
        ib01.setOnClickListener(this);
        ib02.setOnClickListener(this);
        ib03.setOnClickListener(this);
        ib04.setOnClickListener(this);
        ib05.setOnClickListener(this);
        ib06.setOnClickListener(this);
        ib07.setOnClickListener(this);
        ib08.setOnClickListener(this);
        restartButton.setOnClickListener(this);
    }

    //重新开始游戏
    private void reStart() {
        // Inflating the layout again discards the old buttons, so initView must follow to rebind
        // fields and listeners before initImage draws on them.
        setContentView(R.layout.activity_main);
        initView();
        initImage();
        // The shuffle always leaves tile 8 in the last cell, so blankSite is set back to 8 to
        // match the new board.
        blankSite = imgCount - 1;
        // Undoes the lock that onClick applies to every cell after a win.
        ib00.setClickable(true);
        ib01.setClickable(true);
        ib02.setClickable(true);
        ib03.setClickable(true);
        ib04.setClickable(true);
        ib05.setClickable(true);
        ib06.setClickable(true);
        ib07.setClickable(true);
        ib08.setClickable(true);
    }

    /**
     * 初始化图片顺序并随机打乱
     */
    private void initImage() {
        // Start from the solved order, with cell i holding tile i.
        for (int i = 0; i < imageIndex.length; i++) {
            imageIndex[i] = i;
        }
        int temp;
        Random r = new Random();
        // Both i and j stay below 8, so only cells 0 to 7 are swapped and tile 8, the blank, keeps
        // the last cell.
        for (int i = 0; i < imageIndex.length - 1; i++) {
            // 最后一个位置保留给空白块,只在前面的位置之间随机交换
            int j = r.nextInt(imageIndex.length - 1);
            temp = imageIndex[i];
            imageIndex[i] = imageIndex[j];
            imageIndex[j] = temp;
        }
        // 统计逆序数,保证得到偶排列,此时一定有解
        int count = 0;
        // For each cell i, the inner loop visits every later cell i+1+j and counts pairs out of
        // order; for {2,0,1,3,...,8} it finds (2,0) and (2,1), so the count is 2, which is even.
        for (int i = 0; i < imageIndex.length - 1; i++) {
            for (int j = 0; j < imageIndex.length - 1 - i; j++) {
                if (imageIndex[i] > imageIndex[i + 1 + j]) {
                    count++;
                }
            }
        }
        // Swapping two neighbouring cells changes the count by exactly one, so an odd board
        // becomes even; for {1,0,2,...,8} the count is 1, and the swap gives the solved order.
        if (count % 2 != 0) {
            // 如果是奇数排列,则交换顺序,转偶数
            temp = imageIndex[0];
            imageIndex[0] = imageIndex[1];
            imageIndex[1] = temp;
        }
        // 放置图片
        putImage();
    }

    /**
     * 放置图片
     */
    private void putImage() {
        // Redraws all nine cells from imageIndex on every call, so move only has to change the
        // array.
        for (int i = 0; i < imageIndex.length; i++) {
            // Cell i gets the drawable for tile imageIndex[i], and the cell holding tile 8 is then
            // hidden as the blank.
            ImageButton imgb = findViewById(imageButton[i]);
            // 设置图片
            imgb.setImageResource(image[imageIndex[i]]);
            // 显示
            imgb.setVisibility(View.VISIBLE);

            /*****实际操作时这里的图片为素材原图,现默认为最后一张为空白图片*****/

            if (imageIndex[i] == (imageIndex.length - 1)) {
                // 空白设置
                imgb.setVisibility(View.INVISIBLE);
            }
            // 显示完整原图
            iV.setImageResource(R.drawable.shuzi);

        }

    }

    @Override
    public void onClick(View v) {
        // Restart and the nine cells share this listener, and each cell id maps to its position
        // for move.
        switch (v.getId()) {
            case R.id.restartButton:
                reStart();
                break;

            case R.id.imageButton_00:
                move(0);
                break;

            case R.id.imageButton_01:
                move(1);
                break;

            case R.id.imageButton_02:
                move(2);
                break;

            case R.id.imageButton_03:
                move(3);
                break;

            case R.id.imageButton_04:
                move(4);
                break;

            case R.id.imageButton_05:
                move(5);
                break;

            case R.id.imageButton_06:
                move(6);
                break;

            case R.id.imageButton_07:
                move(7);
                break;

            case R.id.imageButton_08:
                move(8);
                break;
        }
        // 判断是否成功,只要顺序不对就不成功
        boolean success = true;
        // Runs after every click, restart included; the board is solved only when each cell holds
        // its own tile number.
        for (int i = 0; i < imageIndex.length; i++) {
            if (imageIndex[i] != i) {
                success = false;
                break;
            }
        }
        // 如果成功
        if (success) {
            // 显示最后一个图片
            ib08.setImageResource(image[imgCount - 1]);
            // When solved, the blank tile sits in cell 8, so showing it completes the picture.
            ib08.setVisibility(View.VISIBLE);
            // 弹出成功提示框
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("恭喜你，挑战成功！").setPositiveButton("确认", null);
            builder.create().show();
            // Disabling every cell stops further moves until reStart makes them clickable again.
            ib00.setClickable(false);
            ib01.setClickable(false);
            ib02.setClickable(false);
            ib03.setClickable(false);
            ib04.setClickable(false);
            ib05.setClickable(false);
            ib06.setClickable(false);
            ib07.setClickable(false);
            ib08.setClickable(false);
        }
    }

    /**
     * 用于处理移动
     *
     * @param index 该点所在位置,横向顺序排序
     */
    private void move(int index) {
        // 获得需要移动的点的坐标
        int firstX = index / imageX;
        // Row and column come from dividing by 3 and taking the remainder; index 5 gives row 1,
        // column 2.
        int firstY = index % imageY;
        // 获得空白的地方的坐标
        int secondX = blankSite / imageX;
        // With blankSite 8 the blank is at row 2, column 2, so index 5 gives differences 1 and 0
        // and moves, while index 6 (row 2, column 0) gives a column difference of 2 and is
        // ignored.
        int secondY = blankSite % imageY;
        // 获得所在行列数之差的绝对值
        int subX = Math.abs(firstX - secondX);
        // Exactly one difference must be 1 and the other 0, so diagonal neighbours, where both are
        // 1, are refused.
        int subY = Math.abs(firstY - secondY);
        // 交换只允许空白块的下方，上方，左侧，右侧的块进行交换
        if ((subX == 0 && subY == 1) || (subX == 1 && subY == 0)) {
            // 保存设置值
            int temp = imageIndex[index];
            // The tapped cell receives the blank tile and the blank's old cell receives the tapped
            // tile, after which blankSite follows the blank.
            imageIndex[index] = imageIndex[blankSite];
            imageIndex[blankSite] = temp;
            // 交换空白位置
            blankSite = index;
            // 重新放置图片
            putImage();
        }
    }
}
